package com.galralia.calories.common.adapter;

/**
 * The status of the group being shown, kept in CustomSerializer for the life of the process.
 * CustomSerializer only stores and returns it.
 */
public class StatusGroup {
}
