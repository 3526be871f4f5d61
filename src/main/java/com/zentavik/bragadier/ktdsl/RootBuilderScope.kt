/*
 * Base scope that holds the list of builders declared so far. A null list marks the scope as
 * closed, and every add then throws IllegalArgumentException.
 */
package com.zentavik.bragadier.ktdsl

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder

@CommandBuilder
open class RootBuilderScope<S>(var builders: MutableList<ArgumentBuilder<S, *>>? = mutableListOf()) {

    @CommandBuilder
    fun literal(name: String): LiteralArgumentBuilder<S> = LiteralArgumentBuilder.literal<S>(name).also {
        builders?.add(it) ?: throw IllegalArgumentException("Command already built")
    }

    @CommandBuilder
    fun literal(name: String, function: BuilderScope<S>.() -> Unit): LiteralArgumentBuilder<S> {
        // literal(name) already adds the node to this scope, so the children attached below it are
        // still reachable through the collected list.
        val literal = literal(name)
        val bs = BuilderScope<S>()

        function(bs)

        bs.builders!!.forEach(literal::then)

        bs.builders = null
        return literal
    }

}
