package com.aldatix.managers

import android.content.Context
import com.aldatix.models.BaseResponse
import com.google.gson.JsonObject
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.g

/**
 * Turns upload callbacks into (url, error message) pairs.
 */
class UploadDelegate(private val completion: (String?, String?) -> Unit): g {

    override fun a(context: Context?, uploadInfo: UploadInfo?) {
        completion.invoke(null, "Upload cancelled.")
    }

    /**
     * The url is null when the body is not an object or has no "url" key.
     */
    override fun b(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
        val resp = BaseResponse.parseFrom(serverResponse?.a())
        if (resp.isSuccess) {
            val fileName = (resp.responseBody as? JsonObject)?.get("url")?.asString
            completion.invoke(fileName, null)
        }else {
            completion.invoke(null, resp.userMessage)
        }
    }

    override fun c(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
        val resp = BaseResponse.parseFrom(serverResponse?.a())
        completion.invoke(null, resp.userMessage)
    }

    /**
     * Completion is not invoked here.
     */
    override fun d(context: Context?, uploadInfo: UploadInfo?) {

    }

}
