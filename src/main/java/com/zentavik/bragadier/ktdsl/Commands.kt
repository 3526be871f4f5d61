/*
 * Entry points into the DSL. Each extension function runs a lambda on a fresh BuilderScope and
 * attaches what it collected, either as children of an existing builder or as root commands of a
 * dispatcher.
 */
package com.zentavik.bragadier.ktdsl

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder

@CommandBuilder
fun <S> ArgumentBuilder<S, *>.then(function: BuilderScope<S>.() -> Unit): ArgumentBuilder<S, *> {
    val bs = BuilderScope<S>()
    function(bs)

    bs.builders!!.forEach(this::then)

    bs.builders = null
    return this
}

@CommandBuilder
fun <S> CommandDispatcher<S>.register(function: RootBuilderScope<S>.() -> Unit) {
    val bs = BuilderScope<S>()
    function(bs)

    // Root entries must be literals, so each one is cast and registered on the dispatcher.
    bs.builders!!.forEach { this.register(it as LiteralArgumentBuilder<S>) }

    bs.builders = null
}

operator fun <S> ArgumentBuilder<S, *>.invoke(function: BuilderScope<S>.() -> Unit): ArgumentBuilder<S, *> = then(function)
