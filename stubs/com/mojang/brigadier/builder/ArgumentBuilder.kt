// Stand-in for Brigadier, which no reachable registry serves.
package com.mojang.brigadier.builder

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.tree.CommandNode

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>>(private val name: String, private val usageText: String) {
    private val arguments = CommandNode<S>("", "")

    @Suppress("UNCHECKED_CAST")
    fun then(argument: ArgumentBuilder<S, *>): T = (this as T).also { arguments.addChild(argument.build()) }

    /**
     * Brigadier builds typed literal or argument nodes; this stub's node holds only name and usage
     * text.
     */
    fun build() = CommandNode<S>(name, usageText).also { node -> arguments.children.forEach(node::addChild) }
}

class LiteralArgumentBuilder<S>(name: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>(name, name) {
    companion object {
        fun <S> literal(name: String) = LiteralArgumentBuilder<S>(name)
    }
}

class RequiredArgumentBuilder<S, T>(name: String, val type: ArgumentType<T>) : ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>(name, "<$name>") {
    companion object {
        fun <S, T> argument(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<S, T>(name, type)
    }
}
