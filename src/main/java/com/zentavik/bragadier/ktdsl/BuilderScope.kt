/*
 * Collects Brigadier builders declared inside a Kotlin lambda and attaches them as children of a
 * parent builder. Each nested call makes a fresh BuilderScope, runs the lambda on it, and passes
 * every collected builder, in declaration order, to the parent's then. It then nulls the scope's
 * list, so any later add throws.
 */
package com.zentavik.bragadier.ktdsl

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.RequiredArgumentBuilder

@CommandBuilder
class BuilderScope<S>: RootBuilderScope<S>() {

    @CommandBuilder
    fun <T> argument(name: String, type: ArgumentType<T>): RequiredArgumentBuilder<S, T> = RequiredArgumentBuilder.argument<S, T>(name, type).also {
        builders?.add(it) ?: throw IllegalArgumentException("Command already built")
    }

    @CommandBuilder
    fun argument(name: String, type: ArgumentType<*>, function: BuilderScope<S>.() -> Unit): RequiredArgumentBuilder<S, *> {
        val builder = argument(name, type)
        val bs = BuilderScope<S>()

        function(bs)

        bs.builders!!.forEach(builder::then)

        bs.builders = null

        return builder
    }

    @CommandBuilder
    fun optional(builder: ArgumentBuilder<S, *>, function: BuilderScope<S>.() -> Unit) {
        val bs = BuilderScope<S>()

        function(bs)

        bs.builders!!.forEach(builder::then)

        bs.builders = null

        // Also register the children directly on this scope, so the command works without the optional argument
        function(this)

        // This runs after function(this), so the direct children come before the optional builder
        // in this scope's list.
        builders?.add(builder) ?: throw IllegalArgumentException("Command already built")
    }

}
