/*
 * Wraps the backend's REST endpoints as asynchronous calls that report back through completion
 * lambdas supplied by the caller. Each method builds a relative path, plus a JSON body for posts
 * and puts, and hands it to ConnectionManager with a success handler and a failure handler. Most
 * handlers run the payload through BaseResponse.parseFrom and split the outcome into either a
 * parsed value or the server's user message. The paged recommendation lookups return item id lists
 * together with a next-page flag and the page number. The parked-order methods also write into a
 * Realm passed by the caller, and the signature upload reports through UploadDelegate instead of
 * ConnectionManager.
 */
package com.aldatix.managers

import com.android.volley.VolleyError
import com.aldatix.EdafApplication
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.models.BaseResponse
import com.aldatix.models.Item
import com.aldatix.models.OrderChallenge
import com.aldatix.models.PostedHeader
import com.aldatix.models.PostedHeaderDocumentType
import com.aldatix.models.PostedLine
import com.aldatix.models.PrintJob
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Warehouse
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.utils.gson.DateSerializer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import com.aldatix.managers.TranslationManager
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.UploadNotificationConfig
import org.json.JSONObject
import java.util.Date

/**
 * Holds no fields, so every request is built from its arguments alone and one instance can serve
 * any number of calls.
 */
class ApiRequest {

    /**
     * Unlike the other calls, the success branch hands back the raw response JSON without checking
     * BaseResponse.isSuccess, so the caller must inspect it. Only a transport failure yields the
     * parsed user message, in the second argument.
     */
    fun checkUser(postData: JSONObject, completion: (JSONObject?, String?) -> Unit) {

        ConnectionManager.post("Account/checkUser", postData, {
            completion.invoke(it, null)
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null,resp.userMessage)
        })

    }

    /**
     * Sends an empty JSON body for the print job and leaves both the success handler and the
     * failure handler empty, so the caller learns nothing of the outcome.
     */
    private fun updateDocument(id: String) {
        ConnectionManager.put("printJobs/${id}/update", JSONObject(), {

        }, {

        })
    }

    /**
     * Fetches the print job's PDF as raw bytes, with caching disabled, and passes them to
     * KotlinUtils.preparePdfFile. The job is marked through updateDocument only after that call
     * returns, so a failed download leaves the job unmarked. The id addresses the job record; path
     * goes into the PDF endpoint and is also the second argument to preparePdfFile.
     */
    fun getDocumentToPrint(id: String, path: String, type: Int) {
        val customHeaders = hashMapOf(
            "Cache-Control" to "no-cache",
            "Content-Type" to "application/pdf"
        )
        ConnectionManager.getBytes("printJobs/${path}/pdf?type=${type}", customHeaders, { pdfByteArray ->
            KotlinUtils.preparePdfFile(pdfByteArray, path)
            updateDocument(id)
        }, { error ->

        })
    }

    /**
     * Expects responseBody to be a JSON array of print jobs. A non-success response, a missing
     * body or a transport error all yield the server's user message instead of a list.
     */
    fun getDocumentListToPrint(completion: (List<PrintJob>?, String?) -> Unit) {
        ConnectionManager.get("printJobs", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val items = resp.responseBody.asJsonArray
                completion.invoke(PrintJob.parseAsList(items), null)
            } else {
                completion.invoke(null, resp.userMessage)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage )
        })
    }

    /**
     * Returns one page of popular item ids for a category. hasNextPage and pageNumber are read
     * from the raw JSON's responseBody object, while the ids come from its items array through
     * Gson. Every failure, including a non-success response, becomes three nulls, so the caller
     * gets no error text.
     */
    fun getBestSellersForCategory(pageSize: Int, customerId: String, categoryId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?) -> Unit) {
        ConnectionManager.get("categories/${categoryId}/popularItemIds?pageSize=${pageSize}&customerId=${customerId}&pageNumber=${pageNumber}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                // Example: a body of {"items":["A1","B2"],"hasNextPage":true,"pageNumber":2}
                // results in completion(["A1","B2"], true, 2).
                val hasNextPage = it.getJSONObject("responseBody").getBoolean("hasNextPage")
                val pageNumberResult = it.getJSONObject("responseBody").getInt("pageNumber")
                val popularProducts: List<String> =
                    Gson().fromJson((resp.responseBody as? JsonObject)?.get("items"),
                        object: TypeToken<List<String>>(){}.type)
                completion.invoke(popularProducts, hasNextPage, pageNumberResult)
            } else {
                completion.invoke(null, null, null)
            }
        }, {
                completion.invoke(null, null, null)
        })
    }

    /**
     * Uses the same paging and response contract as getBestSellersForCategory, but the path is not
     * scoped to a category.
     */
    fun getPopularProducts(pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?) -> Unit) {

        ConnectionManager.get("items/popularItemIds?pageSize=${pageSize}&customerId=${customerId}&pageNumber=${pageNumber}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val hasNextPage = it.getJSONObject("responseBody").getBoolean("hasNextPage")
                val pageNumberResult = it.getJSONObject("responseBody").getInt("pageNumber")
                val popularProducts: List<String> =
                    Gson().fromJson((resp.responseBody as? JsonObject)?.get("items"),
                            object: TypeToken<List<String>>(){}.type)
                completion.invoke(popularProducts, hasNextPage, pageNumberResult)
            } else {
                completion.invoke(null, null, null)
            }
        }, {
            completion.invoke(null, null, null)
        })

    }

    /**
     * Here responseBody itself must be the array of item ids, not an object with an items field as
     * in the paged lookups. The VolleyError is passed only on transport failure, so a server
     * refusal (message, null error) can be told apart from a network problem.
     */
    fun getSimilarProducts(itemId: String, customerId: String, pageSize: Int, completion: (List<String>?, String?, VolleyError?) -> Unit) {

        ConnectionManager.get("items/${itemId}/recommendedItems?pageSize=$pageSize&customerId=$customerId", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                completion.invoke(Gson().fromJson(resp.responseBody.asJsonArray,
                        object: TypeToken<List<String>>(){}.type), null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage , it)
        })

    }

    /**
     * POST form of getPopularProducts: itemIds travels as the request body, while paging and the
     * customer go in the query string. The response is read exactly as in the GET version.
     */
    fun getPopularProductsFilterByBasket(itemIds: JSONObject, pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?) -> Unit) {
        ConnectionManager.post("items/popularItemIds?pageSize=${pageSize}&customerId=${customerId}&pageNumber=${pageNumber}", itemIds, {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val hasNextPage = it.getJSONObject("responseBody").getBoolean("hasNextPage")
                val pageNumberResult = it.getJSONObject("responseBody").getInt("pageNumber")
                val popularProductsFilterByBasket: List<String> =
                        Gson().fromJson(
                                (resp.responseBody as? JsonObject)?.get("items"),
                                object : TypeToken<List<String>>() {}.type)
                completion.invoke(popularProductsFilterByBasket, hasNextPage, pageNumberResult)
            } else {
                completion.invoke(null, null, null)
            }
        }, {
            completion.invoke(null, null, null)
        })
    }

    /**
     * Same request and response shape as getPopularProductsFilterByBasket, except that the
     * customer id is part of the path rather than the query.
     */
    fun getMissedItemsFilterByBasket(itemIds: JSONObject, pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?) -> Unit) {
        ConnectionManager.post("customers/${customerId}/missingItemIdsFromLastOrder?pageSize=${pageSize}&pageNumber=${pageNumber}", itemIds, {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val hasNextPage = it.getJSONObject("responseBody").getBoolean("hasNextPage")
                val pageNumberResult = it.getJSONObject("responseBody").getInt("pageNumber")
                val missedItemsFilterByBasket: List<String> =
                        Gson().fromJson(
                                (resp.responseBody as? JsonObject)?.get("items"),
                                object : TypeToken<List<String>>() {}.type)
                completion.invoke(missedItemsFilterByBasket, hasNextPage, pageNumberResult)
            } else {
                completion.invoke(null, null, null)
            }
        }, {
            completion.invoke(null, null, null)
        })
    }

    /**
     * Posts to the same customer recommendItemIds path that getRecommendedProducts reads with GET.
     * Only the method and the itemIds body differ.
     */
    fun getRecommendedProductsFilterByBasket(itemIds: JSONObject, pageSize: Int, customerId: String, pageNumber: Int, completion: (List<String>?, Boolean?, Int?) -> Unit) {
        ConnectionManager.post("customers/${customerId}/recommendItemIds?pageSize=${pageSize}&pageNumber=${pageNumber}", itemIds, {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val hasNextPage = it.getJSONObject("responseBody").getBoolean("hasNextPage")
                val pageNumberResult = it.getJSONObject("responseBody").getInt("pageNumber")
                val recommendedProductsFilterByBasket: List<String> =
                        Gson().fromJson(
                                (resp.responseBody as? JsonObject)?.get("items"),
                                object : TypeToken<List<String>>() {}.type)
                completion.invoke(recommendedProductsFilterByBasket, hasNextPage, pageNumberResult)
            } else {
                completion.invoke(null, null, null)
            }
        }, {
            completion.invoke(null, null, null)
        })
    }

    /**
     * GET form of the customer recommendation lookup. It has the same three-null failure contract
     * as the other paged lookups.
     */
    fun getRecommendedProducts(pageSize: Int, customerId: String, pageNumber: Int,
                               completion: (List<String>?, Boolean?, Int?) -> Unit) {

        ConnectionManager.get("customers/${customerId}/recommendItemIds?pageSize=${pageSize}&pageNumber=${pageNumber}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val hasNextPage = it.getJSONObject("responseBody").getBoolean("hasNextPage")
                val pageNumberResult = it.getJSONObject("responseBody").getInt("pageNumber")
                val recommendedProducts: List<String> =
                    Gson().fromJson((resp.responseBody as? JsonObject)?.get("items"),
                        object: TypeToken<List<String>>(){}.type)
                completion.invoke(recommendedProducts, hasNextPage, pageNumberResult)
            } else {
                completion.invoke(null, null, null)
            }
        }, {
            completion.invoke(null, null, null)
        })

    }

    /**
     * Every parsed header is tagged TypeOrder, while getInvoices tags its headers TypeInvoice, so
     * code downstream can tell the two kinds of PostedHeader apart. If parseAsList returns null,
     * that null is passed on with no message.
     */
    fun getOrdersByCustomer(customerId: String,
                            completion: (List<PostedHeader>?, String?, VolleyError?) -> Unit) {

        ConnectionManager.get("customers/${customerId}/orders", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val orders = PostedHeader.parseAsList(resp.responseBody.asJsonArray)
                orders?.forEach { it.postedHeaderDocumentType = PostedHeaderDocumentType.TypeOrder }
                completion.invoke(orders, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })

    }

    /**
     * Lists the salesperson's orders for one day, sending the date formatted as yyyy-MM-dd. Unlike
     * getOrdersByCustomer, an empty list is replaced by the translated YouDoNotHaveAnyOrders
     * message, so a success callback always carries at least one order.
     */
    fun getOrdersByDate(sendDate: Date,
                            completion: (List<PostedHeader>?, String?, VolleyError?) -> Unit) {

        ConnectionManager.get("salesperson/orders?sendDate=${WHFormatter.dateToString(sendDate, "yyyy-MM-dd")}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val orders = PostedHeader.parseAsList(resp.responseBody.asJsonArray)
                orders!!.forEach { it.postedHeaderDocumentType = PostedHeaderDocumentType.TypeOrder }
                if (!orders.isEmpty()) {
                    completion.invoke(orders, null, null)
                }else {
                    val msg = TranslationManager.translate("YouDoNotHaveAnyOrders")
                    completion.invoke(null, msg, null)
                }
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })

    }

    /**
     * status goes through unchanged as a query parameter. The parsed headers are tagged
     * TypeInvoice so they follow the invoice paths downstream.
     */
    fun getInvoices(customerId: String, status: Int,
                   completion: (List<PostedHeader>?, String?, VolleyError?) -> Unit ) {

        ConnectionManager.get("customers/${customerId}/invoices?status=$status", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val invoices = PostedHeader.parseAsList(resp.responseBody.asJsonArray)
                invoices?.forEach { it.postedHeaderDocumentType = PostedHeaderDocumentType.TypeInvoice }
                completion.invoke(invoices, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })

    }

    /**
     * Returns the order's lines rather than a header, so responseBody must be an array of
     * PostedLine records.
     */
    fun getOrderDetails(customerId: String, orderId: String,
                        completion: (List<PostedLine>?, String?, VolleyError?) -> Unit) {

        ConnectionManager.get("customers/${customerId}/orders/${orderId}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val order = PostedLine.parseAsList(resp.responseBody.asJsonArray)
                completion.invoke(order, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })

    }

    /**
     * Parses invoice lines in the same way as getOrderDetails. type is passed to the server as a
     * query parameter.
     */
    fun getInvoiceDetails(customerId: String, invoiceId: String, type: Int,
                        completion: (List<PostedLine>?, String?, VolleyError?) -> Unit) {

        ConnectionManager.get("customers/${customerId}/invoices/${invoiceId}?type=${type}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val invoice = PostedLine.parseAsList(resp.responseBody.asJsonArray)
                completion.invoke(invoice, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })

    }

    /**
     * Builds its own Gson with DateSerializer registered, so the date fields in the warehouse
     * entries can deserialize. Field naming stays at Gson's default, so the JSON keys must match
     * the field names exactly, unlike the snake_case mapping used for parked orders.
     */
    fun getAvailableLots(itemId: String, completion: (List<Warehouse>?, String?) -> Unit) {

        ConnectionManager.get("items/${itemId}/warehouseStatus", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {

                val gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .create()
                val itemJson = resp.responseBody as JsonArray
                val lots: List<Warehouse> = gson.fromJson(itemJson,
                object : TypeToken<List<Warehouse?>?>() {}.type)

                completion.invoke(lots, null)
            } else {
                completion.invoke(null, resp.userMessage)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage)
        })

    }

    /**
     * Fetches one parked order's lines and rebuilds the stored header's line list from them. The
     * handler queries and writes realm directly, so realm must be usable on the thread that runs
     * the callback. A line is kept only if its item exists locally and is not deleted, its unit
     * code is one of that item's units, and the base-unit rule below lets it through. The
     * completion receives null both on success and on a non-success response; only a transport
     * error carries a message.
     */
    fun getParkedOrderLines(realm: Realm, id: String,
                        completion: (String?) -> Unit) {

        ConnectionManager.get("orders/parkedOrders/${id}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {

                // The parked-order payload uses snake_case keys. LOWER_CASE_WITH_UNDERSCORES maps
                // a key such as item_id onto the field itemId.
                val gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateSerializer())
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()

                val itemJson = resp.responseBody as JsonArray
                val lines: List<SalesLine> = gson.fromJson(itemJson, object : TypeToken<List<SalesLine?>?>() {}.type)

                val header = realm.where(SalesHeader::class.java).equalTo("id", id).findFirst()
                val validLines = ArrayList<SalesLine>()

                for (line in lines) {

                    // The item has to be resolved first because the unit is looked up among that
                    // item's own units. Items flagged as deleted are excluded, so their lines are
                    // dropped.
                    val item = Item.getItemQuery(realm, line.itemId,false).equalTo("isDeleted", false).findFirst()
                    val unit = item?.itemUnitOfMeasures?.where()?.equalTo("code", line.unitOfMeasureCode)?.findFirst() // the line names the unit by its code, as Item does

                    if (item == null) {
                        continue
                    }
                    line.item = item

                    if (unit == null) {
                        continue
                    }
                    line.unitOfMeasure = unit

                    // Skip lines in the base unit when base unit sales are not allowed and the item sells in another unit
                    val baseUnitOfMeasureSalesAllowed = AppUtils2.getAppSetting().baseUnitOfMeasureSalesAllowed
                    // Example: an item sold in boxes whose base unit is pieces. With the setting
                    // off, a line in pieces is dropped and a line in boxes is kept. If the sales
                    // unit and the base unit are the same, the line is kept whatever the setting.
                    if (!baseUnitOfMeasureSalesAllowed && item.objSalesunitOfMeasure.code != item.objBaseUnitOfMeasure.code
                            && line.unitOfMeasure.code == item.objBaseUnitOfMeasure.code) {
                        continue
                    }

                    validLines.add(line)
                }

                // Clear and refill run in one transaction, so the header is never stored with a
                // partial line list. If no local header has this id, the transaction commits with
                // no change and the filtered lines are discarded.
                realm.beginTransaction()
                header?.lines?.clear()
                header?.lines?.addAll(validLines)
                realm.commitTransaction()

                completion.invoke(null)

            }else {
                completion.invoke(null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(resp.userMessage)
        })

    }

    /**
     * Sends a PUT with no body. Any success reports null, and only a transport failure reports the
     * parsed message.
     */
    fun continueParkedOrder(id: String,
                        completion: (String?) -> Unit) {

        ConnectionManager.put("orders/parkedOrders/${id}", null, {
            completion.invoke(null)
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(resp.userMessage)
        })

    }

    /**
     * Replaces every locally stored parked order with the server's list. The completion always
     * receives null, so callers have to read the refreshed headers from Realm, and failures are
     * not reported.
     */
    fun getParkedOrders(realm: Realm, status: Int,
                            completion: (List<SalesHeader>?) -> Unit) {

        ConnectionManager.get("orders/parkedOrders?status=${status}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {

                val gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateSerializer())
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()

                val itemJson = resp.responseBody as JsonArray
                val orders: List<SalesHeader> = gson.fromJson(itemJson, object : TypeToken<List<SalesHeader?>?>() {}.type)
                // The decoded headers are serialised again by the same Gson into a JSON string,
                // because that string form is what createOrUpdateAllFromJson takes.
                val parseHeaders = gson.toJson(orders, object : TypeToken<ArrayList<SalesHeader>>() {}.type)

                // Replace the locally stored parked orders with the ones from the server
                realm.executeTransaction { realm ->
                    realm.where(SalesHeader::class.java)
                            .equalTo("status", SalesHeader.Status.Parked.value)
                            .findAll()
                            .deleteAllFromRealm()
                    // Because parked headers are deleted first, an order no longer on the server
                    // also disappears locally. createOrUpdate then writes over any remaining
                    // header that has the same primary key.
                    realm.createOrUpdateAllFromJson(SalesHeader::class.java, parseHeaders)
                }

                completion.invoke(null)

            }else {
                completion.invoke(null)
            }
        }, {
            completion.invoke(null)
        })

    }

    /**
     * On success the server's user message arrives in the first argument. A non-success response
     * moves it to the second, and the VolleyError appears only on transport failure.
     */
    fun sendInvoiceMail(customerId: String, invoiceId: String, invoiceType: Int,
                        completion: (String?, String?, VolleyError?) -> Unit) {

        ConnectionManager.get("customers/${customerId}/invoices/${invoiceId}/sendMail?type=${invoiceType}", {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                completion.invoke(resp.userMessage, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })

    }

    /**
     * Posts the order JSON only to check it. A successful reply is parsed into OrderChallenge
     * records, while the message and the VolleyError follow the same slots as in the other
     * three-argument calls.
     */
    fun preValidateOrder(salesHeaderJson: JSONObject,
                               completion: (List<OrderChallenge>?, String?, VolleyError?) -> Unit) {
        ConnectionManager.post("orders/preValidate", salesHeaderJson, {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                val recordsList = OrderChallenge.parseAsList(resp.responseBody.asJsonArray)
                completion.invoke(recordsList, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })
    }

    /**
     * Uses the same slot convention as sendInvoiceMail: success message first, error message
     * second, VolleyError third.
     */
    fun createOrder(salesHeaderJson: JSONObject,
                         completion: (String?, String?, VolleyError?) -> Unit) {
        ConnectionManager.post("orders", salesHeaderJson, {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                completion.invoke(resp.userMessage, null, null)
            } else {
                completion.invoke(null, resp.userMessage, null)
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(null, resp.userMessage, it)
        })
    }

    /**
     * The argument order is reversed compared with createOrder: the error text comes first and the
     * success message second. A non-success response passes an empty string as the second
     * argument, while a transport failure passes null there.
     */
    fun saveParkedOrderToCloud(postData: JSONObject, completion: (String?, String?) -> Unit) {

        ConnectionManager.post("orders/parkedOrders", postData, {
            val resp = BaseResponse.parseFrom(it)
            if (resp.isSuccess && resp.responseBody != null) {
                completion.invoke(null, resp.userMessage)
            }else {
                completion.invoke(resp.userMessage, "")
            }
        }, {
            val resp = BaseResponse.parseFrom(it)
            completion.invoke(resp.userMessage, null)
        })
    }

    /**
     * Starts a background multipart upload of the signature file under the form field File, with
     * optype 1 and the current access token as the Authorization header. The base URL comes from
     * the backend.url system property, with api/upload appended. The service retries up to twice,
     * shows a notification with the logo, and calls completion later through UploadDelegate, not
     * from this method.
     */
    fun uploadDigitalSignature(signatureFilePath: String, completion: (String?, String?) -> Unit) {

        MultipartUploadRequest(EdafApplication.getInstance(),
                System.getProperty("backend.url", "https://salesapi.example/") + "api/" + "upload")
                .addFileToUpload(signatureFilePath, "File")
                .addParameter("optype", "1")
                .addHeader("Authorization", ConnectionManager.getAccessToken())
                .setNotificationConfig(UploadNotificationConfig().setIconForAllStatuses(R.drawable.logo))
                .setMaxRetries(2)
                .setDelegate(UploadDelegate(completion))
                .startUpload()
    }

}
