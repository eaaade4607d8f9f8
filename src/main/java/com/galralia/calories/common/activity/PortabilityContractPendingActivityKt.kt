/*
 * Holds the text value that the pending-contract screen treats as a missing URL.
 */
@file:JvmName("PortabilityContractPendingActivityKt")

package com.galralia.calories.common.activity

const val NULL = "null"
