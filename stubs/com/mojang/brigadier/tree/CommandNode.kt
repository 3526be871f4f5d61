// Stand-in for Brigadier, which no reachable registry serves.
package com.mojang.brigadier.tree

class CommandNode<S>(val name: String, val usageText: String) {
    private val childNodes = LinkedHashMap<String, CommandNode<S>>()

    val children: Collection<CommandNode<S>> get() = childNodes.values

    // A child under a name already present is merged into the node there.
    fun addChild(node: CommandNode<S>) {
        val existing = childNodes.putIfAbsent(node.name, node) ?: return
        node.children.forEach(existing::addChild)
    }
}
