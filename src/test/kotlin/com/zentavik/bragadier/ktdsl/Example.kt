/*
 * Builds a small command tree through the DSL, including an optional argument and children added
 * after creation, then prints it.
 */
package com.zentavik.bragadier.ktdsl

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.tree.CommandNode

object Amount : ArgumentType<Int>

fun main() {
    val dispatcher = CommandDispatcher<Any>()
    dispatcher.register {
        literal("give") {
            literal("apple")
            optional(argument("amount", Amount)) {
                literal("now")
            }
        }
        literal("help").then { literal("give") }
        val kill = literal("kill")
        kill { argument("target", Amount) }
    }
    printTree(dispatcher.root, "")
}

fun printTree(node: CommandNode<*>, indent: String) {
    // Prints depth-first, each node before its children, adding two spaces of indent per level.
    node.children.forEach { println(indent + it.usageText); printTree(it, "$indent  ") }
}
