/*
 * Moshi adapter methods read and write a setup attempt field that holds either a full object or an
 * id, and hand object bodies to the SetupAttempt adapter.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class SetupAttemptUnionJsonAdapter {

    // An object is an expanded setup attempt; any other non-null value is its id.
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        delegate: JsonAdapter<SetupAttempt>
    ): SetupAttemptUnion? {
        return when (jsonReader.peek()) {
            JsonReader.Token.BEGIN_OBJECT ->
                SetupAttemptUnion.Expanded(delegate.fromJson(jsonReader)!!)
            JsonReader.Token.NULL ->
                jsonReader.nextNull()
            else ->
                SetupAttemptUnion.Reference(jsonReader.nextString())
        }
    }

    @ToJson
    fun toJson(
        jsonWriter: JsonWriter,
        location: SetupAttemptUnion?,
        delegate: JsonAdapter<SetupAttempt>
    ) {
        // Writing mirrors reading: Expanded writes the full object and Reference writes only its
        // id.
        when (location) {
            is SetupAttemptUnion.Expanded ->
                delegate.toJson(jsonWriter, location.setupAttempt)
            is SetupAttemptUnion.Reference ->
                jsonWriter.value(location.id)
            null ->
                jsonWriter.nullValue()
        }
    }
}
