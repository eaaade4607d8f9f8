package com.galralia.calories.common.model;

/**
 * The status of the challenge being shown, kept in CustomSerializer for the life of the process.
 * CustomSerializer only stores and returns it.
 */
public class StatusChallenge {
}
