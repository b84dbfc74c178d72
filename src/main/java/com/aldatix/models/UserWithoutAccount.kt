/*
 * Realm-stored user record that Gson fills from a JSON array. It also serves as a row in selection
 * lists and dialogs, exposing its id, code and name through the SelectableRow and SelectionItem
 * properties.
 */
package com.aldatix.models

import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter.SelectableRow
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UserWithoutAccount : RealmObject(), SelectableRow, SelectionItem {
    @PrimaryKey
    @SerializedName("id")
    var userId: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("name")
    var name: String = ""

    companion object {
        @JvmStatic
        fun parseFromJson(json: String): List<UserWithoutAccount> {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // UserWithoutAccount objects rather than plain maps.
            val type = object: TypeToken<List<UserWithoutAccount>>() {}.type
            return Gson().fromJson(json, type)
        }
    }

    override val selectionCode: String get() = userId

    override val selectionName: String get() = name

    /**
     * In rows the code is the title with the name above it, while selection matches on the id.
     */
    override val title: String get() = code

    override val overLine: String get() = name
}
