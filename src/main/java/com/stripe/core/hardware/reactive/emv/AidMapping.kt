/*
 * Holds a fixed nested lookup keyed first by device type and then by device setting version,
 * ending in a map from hex strings to four-digit string codes. FetchMapping reads it and no other
 * state is involved.
 */
package com.stripe.core.hardware.reactive.emv

class AidMapping {
    companion object {
        /**
         * Both listed setting versions carry identical maps. Any version not listed here makes
         * lookups return null.
         */
        private val INTERNAL_MAPPING =
            mapOf(
                "bbpos_wisepos_e" to
                    mapOf(
                        "SZZZ_SG_v2" to
                            mapOf(
                                "A0000000031010" to "0001",
                                "A00000002501" to "0002",
                                "A0000001523010" to "0003",
                                "A0000000041010" to "0004",
                            ),
                        "SZZZ_Generic_v4" to
                            mapOf(
                                "A0000000031010" to "0001",
                                "A00000002501" to "0002",
                                "A0000001523010" to "0003",
                                "A0000000041010" to "0004",
                            )
                    ),
            )

        fun FetchMapping(
            mainlandDeviceType: String,
            deviceSettingVersion: String,
        ): Map<String, String>? {
            // Returns null when either key is absent. For example, an unlisted device type stops
            // at the first lookup.
            return INTERNAL_MAPPING[mainlandDeviceType]?.get(deviceSettingVersion)
        }
    }
}
