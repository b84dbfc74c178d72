package com.aldatix.models;

/**
 * Whether a posted header was loaded as an order or as an invoice.
 */
public enum PostedHeaderDocumentType {
    TypeOrder,
    TypeInvoice
}
