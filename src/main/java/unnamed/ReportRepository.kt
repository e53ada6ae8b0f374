package unnamed

import com.bridero.kint5.model.report.ReportRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The report service (Retrofit, ComponentProvider case 132). */
interface ReportApi {
    @POST("/reports")
    suspend fun report(@Body request: ReportRequest)
}

/** Binding 131: the report endpoints. */
class ReportRemoteDataSource(@JvmField val api: ReportApi) {
    suspend fun report(request: ReportRequest) = api.report(request)
}

/** Binding 130: reports the user files. */
class ReportRepository(@JvmField val remoteDataSource: ReportRemoteDataSource) {
    /** Files a report of the review [reviewId] with the user's [comment]. */
    suspend fun report(reviewId: String, comment: String) = remoteDataSource.report(ReportRequest(reviewId, comment))
}
