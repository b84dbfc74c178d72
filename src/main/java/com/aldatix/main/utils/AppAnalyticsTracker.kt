/*
 * Sends App Center analytics events for screen lifecycle steps and user actions. Both public entry
 * points go through trackEvent. The event is named after the class name and carries one property,
 * which maps the category ("lifeCycle" or "action") to the step or action name. For example,
 * trackLifecycle(didLoad, "HomeFragment") sends event "HomeFragment" with {"lifeCycle":
 * "didLoad"}.
 */
package com.aldatix.main.utils

import com.microsoft.appcenter.analytics.Analytics

object AppAnalyticsTracker {

    /**
     * Tracks Fragments/Activities lifecycle actions (didLoad/didAppear)
     */
    @JvmStatic
    fun trackLifecycle(type: AnalyticsActionType, className: String) {
        trackEvent(AnalyticsEventType.LIFECYCLE, type.value, className)
    }

    /**
     * Tracks user actions.
     */
    @JvmStatic fun trackAction(actionName: String, className: String) {
        trackEvent(AnalyticsEventType.ACTION, actionName, className)
    }

    private fun trackEvent(type: AnalyticsEventType, name: String, className: String){
        // The argument order is shifted here: the category becomes the property key, the name
        // becomes its value, and className becomes the event name.
        trackAnalyticsWithName(type.value, name, className)
    }

    /**
     * Sends an event named [eventName] carrying a single property [key] -> [value].
     */
    private fun trackAnalyticsWithName(key: String, value: String, eventName: String){
        // An anonymous HashMap subclass whose init block puts the single entry, so each event has
        // exactly one property.
        val properties = object : HashMap<String, String>(){
            init {
                put(key, value)
            }
        }

        Analytics.trackEvent(eventName, properties)
    }


    enum class AnalyticsEventType(val value: String){
        ACTION("action"), LIFECYCLE("lifeCycle")
    }

    enum class AnalyticsActionType(val value: String){
        didLoad("didLoad"), didAppear("didAppear")
    }
}
