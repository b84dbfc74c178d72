package com.aldatix.preordercampaigns.adapter

/**
 * A no-operation callback that does nothing when invoked.
 */
private val NoOpCallback = {}
