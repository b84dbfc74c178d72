/*
 * Realm-persisted visibility group keyed by its id, with an explicit getter and setter for its
 * name.
 */
package com.aldatix.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlin.jvm.JvmField

@RealmClass
open class VisibilityGroup : RealmObject() {
    @PrimaryKey
    @JvmField
    var visibilityGroupId: String? = null
    /**
     * Private, so the name is read and written only through getName and setName.
     */
    private var name: String? = null

    fun `realmGet$visibilityGroupId`(): String? = visibilityGroupId

    fun getName(): String? {
        return name
    }

    fun setName(s: String?) {
        name = s
    }
}
