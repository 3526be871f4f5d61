// Stand-in for Brigadier, which no reachable registry serves.
package com.mojang.brigadier.arguments

interface ArgumentType<T>
