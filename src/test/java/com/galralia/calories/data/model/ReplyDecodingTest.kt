/*
 * Decodes the shared reply envelope for a points payload with one Moshi adapter, once from a
 * success reply and once from an error reply. The success case checks the nested response object,
 * and the error case checks the error fields while response stays null.
 */
package com.galralia.calories.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The servers' reply envelope decodes through the checked-in Moshi adapters, as ApiModule's Moshi reads it. */
class ReplyDecodingTest {
    /**
     * Types.newParameterizedType carries the generic argument, so Moshi knows which type the
     * response field decodes into.
     */
    private val adapter = Moshi.Builder().build().adapter<BaseResponseData<BtgPointsData>>(
        Types.newParameterizedType(BaseResponseData::class.java, BtgPointsData::class.java)
    )

    @Test
    fun decodesPayloadAndErrorFields() {
        val reply = adapter.fromJson(
            """{"error":false,"id":7,"response":{"btg_points":12.5,"id":3,"sum_coverage":true}}"""
        )!!
        assertEquals(false, reply.error)
        assertEquals(BtgPointsData(12.5, 3, true), reply.response)

        // An error reply has no response object, so response stays null while error_code and
        // error_msg fill errorCode and errorMsg.
        val failed = adapter.fromJson("""{"error":true,"error_code":2,"error_msg":"Wrong password"}""")!!
        assertEquals(2, failed.errorCode)
        assertEquals("Wrong password", failed.errorMsg)
        assertNull(failed.response)
    }
}
