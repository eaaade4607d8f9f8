package com.galralia.calories.utils

/**
 * Named characters used to build and clean texts, read as String.empty(), String.dot() ...
 * Some callers read the same names as properties (String.empty, String.lineBreak).
 */
fun String.Companion.empty(): String = ""

fun String.Companion.zero(): String = "0"

fun String.Companion.comma(): String = ","

fun String.Companion.dot(): String = "."

fun String.Companion.hyphen(): String = "-"

fun String.Companion.spaceHyphen(): String = " - "

fun String.Companion.underscore(): String = "_"

val String.Companion.empty: String
    get() = ""

val String.Companion.underscore: String
    get() = "_"

val String.Companion.lineBreak: String
    get() = "\n"

val String.Companion.returnBreak: String
    get() = "\r"
