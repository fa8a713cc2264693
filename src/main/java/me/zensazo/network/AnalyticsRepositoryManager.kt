/*
 * Declares a suspending Retrofit call that posts an `AnalyticsRequest` as JSON and gets back a
 * `JsonObject` payload.
 */
package me.zensazo.network

import kotlinx.serialization.json.JsonObject
import me.zensazo.network.model.request.AnalyticsRequest
import me.zensazo.network.model.response.ZensazoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AnalyticsRepositoryManager {

    /**
     * The leading slash makes this an absolute path, so it replaces any path in the base URL.
     */
    @POST("/zensazo/v1/analytics")
    @Headers("Content-Type: application/json")
    suspend fun analyticsService(@Body body: AnalyticsRequest) : Response<ZensazoResponse<JsonObject>>
}
