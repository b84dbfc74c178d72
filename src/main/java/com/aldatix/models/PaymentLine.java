package com.aldatix.models;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The amount paid against one posted document; documentType 3 is a return, else an invoice.
 */
public class PaymentLine implements Serializable {
    public int documentType;
    public String documentNo;
    public BigDecimal amount;

    public PaymentLine(int documentType, String documentNo, BigDecimal amount) {
        this.documentType = documentType;
        this.documentNo = documentNo;
        this.amount = amount;
    }
}
