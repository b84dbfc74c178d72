package io.realm;

import com.aldatix.models.SalesLine;
import java.util.Date;

/**
 * Field accessors of SalesHeader, implemented by h1.
 */
public interface SalesHeaderRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$type();
    void realmSet$type(int value);
    Date realmGet$date();
    void realmSet$date(Date value);
    double realmGet$amount();
    void realmSet$amount(double value);
    double realmGet$vatAmount();
    void realmSet$vatAmount(double value);
    String realmGet$comment();
    void realmSet$comment(String value);
    double realmGet$grossAmount();
    void realmSet$grossAmount(double value);
    int realmGet$status();
    void realmSet$status(int value);
    Boolean realmGet$direcShipment();
    void realmSet$direcShipment(Boolean value);
    Date realmGet$requestedShipmentDate();
    void realmSet$requestedShipmentDate(Date value);
    int realmGet$dailyPriority();
    void realmSet$dailyPriority(int value);
    String realmGet$salesPersonId();
    void realmSet$salesPersonId(String value);
    String realmGet$customerId();
    void realmSet$customerId(String value);
    String realmGet$digitalSignatureURL();
    void realmSet$digitalSignatureURL(String value);
    RealmList<SalesLine> realmGet$lines();
    void realmSet$lines(RealmList<SalesLine> value);
    String realmGet$shipToAddressCode();
    void realmSet$shipToAddressCode(String value);
    String realmGet$multiUserId();
    void realmSet$multiUserId(String value);
    int realmGet$directSalesInvoice();
    void realmSet$directSalesInvoice(int value);
    double realmGet$directSalesAmount();
    void realmSet$directSalesAmount(double value);
    double realmGet$discount();
    void realmSet$discount(double value);
    double realmGet$discountAmount();
    void realmSet$discountAmount(double value);
}
