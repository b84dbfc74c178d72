/*
 * Lists the two compact card view types, BIG and SMALL.
 */
package com.aldatix.preordercampaigns.adapter

enum class CompactCardViewType {
    BIG,
    SMALL
}
