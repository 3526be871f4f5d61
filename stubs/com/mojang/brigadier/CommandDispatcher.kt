// Stand-in for Brigadier, which no reachable registry serves.
package com.mojang.brigadier

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.tree.CommandNode

class CommandDispatcher<S> {
    val root = CommandNode<S>("", "")

    fun register(command: LiteralArgumentBuilder<S>): CommandNode<S> = command.build().also(root::addChild)
}
