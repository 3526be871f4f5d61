/*
 * Registers commands through the DSL into a fresh dispatcher and compares the root's children,
 * rendered as text, with an expected shape. Also checks that scopes kept past registration refuse
 * new nodes.
 */
package com.zentavik.bragadier.ktdsl

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.tree.CommandNode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class CommandsTest {
    /**
     * Leaves print as their usage text and parents as usage(children), space separated; literal a
     * over y (over z) and x renders as a(y(z) x).
     */
    private fun CommandNode<*>.tree(): String = children.joinToString(" ") { if (it.children.isEmpty()) it.usageText else "${it.usageText}(${it.tree()})" }

    private fun assertTree(expected: String, function: RootBuilderScope<Any>.() -> Unit) =
        assertEquals(expected, CommandDispatcher<Any>().apply { register(function) }.root.tree())

    @Test
    fun registersEachRootLiteralInOrder() = assertTree("b a") { literal("b"); literal("a") }

    @Test
    fun nestsLiteralsInDeclarationOrder() = assertTree("a(y(z) x)") { literal("a") { literal("y") { literal("z") }; literal("x") } }

    @Test
    fun nestsArgumentsWithTheirBlocks() =
        assertTree("give(<n>(now) <m>)") { literal("give") { argument("n", Amount) { literal("now") }; argument("m", Amount) } }

    @Test
    fun optionalPutsTheBlockUnderTheBuilderAndBesideIt() =
        assertTree("give(<n>(now later) now later)") { literal("give") { optional(argument("n", Amount)) { literal("now"); literal("later") } } }

    @Test
    fun thenAndInvokeAddChildrenToAnExistingBuilder() = assertTree("a(x) b(y)") {
        val a = literal("a")
        assertSame(a, a.then { literal("x") })
        val b = literal("b")
        assertSame(b, b { literal("y") })
    }

    private fun assertRefused(add: () -> Unit) =
        assertEquals("Command already built", assertFailsWith<IllegalArgumentException>(block = add).message)

    @Test
    fun closedScopesRefuseNewNodes() {
        val scopes = mutableListOf<RootBuilderScope<Any>>()
        CommandDispatcher<Any>().register {
            scopes += this
            literal("a") { scopes += this; argument("n", Amount) { scopes += this }; optional(argument("m", Amount)) { scopes += this } }
            literal("b").then { scopes += this }
        }
        // Every scope captured during register, root and nested, must throw once registration has
        // returned.
        for (scope in scopes) assertRefused { scope.literal("x") }
        // Index 1 is literal a's block, which also offers argument.
        assertRefused { (scopes[1] as BuilderScope).argument("n", Amount) }
    }
}
