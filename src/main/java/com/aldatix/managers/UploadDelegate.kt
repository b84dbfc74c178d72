/*
 * Turns the upload service's status callbacks into the (url, error) completion pair that
 * uploadDigitalSignature callers receive. The server body is parsed with BaseResponse, and
 * progress events are ignored.
 */
package com.aldatix.managers

import android.content.Context
import com.aldatix.models.BaseResponse
import com.google.gson.JsonObject
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate

class UploadDelegate(private val completion: (String?, String?) -> Unit): UploadStatusDelegate {

    override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
        completion.invoke(null, "Upload cancelled.")
    }

    /**
     * A success yields the url field of the response body object. That value is null if the body
     * is not an object or has no such field.
     */
    override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
        val resp = BaseResponse.parseFrom(serverResponse?.bodyAsString)
        if (resp.isSuccess) {
            val fileName = (resp.responseBody as? JsonObject)?.get("url")?.asString
            completion.invoke(fileName, null)
        }else {
            completion.invoke(null, resp.userMessage)
        }
    }

    override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
        val resp = BaseResponse.parseFrom(serverResponse?.bodyAsString)
        completion.invoke(null, resp.userMessage)
    }

    override fun onProgress(context: Context?, uploadInfo: UploadInfo?) {

    }

}
