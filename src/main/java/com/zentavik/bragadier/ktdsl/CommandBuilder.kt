/*
 * Marks the DSL scopes so nested lambdas cannot implicitly call an outer scope's builders.
 */
package com.zentavik.bragadier.ktdsl

@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class CommandBuilder
