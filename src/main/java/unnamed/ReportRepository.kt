package unnamed

/** The report service (Retrofit, ComponentProvider case 132). */
interface ReportApi

/** Binding 131: the report endpoints. */
class ReportRemoteDataSource(@JvmField val api: ReportApi)

/** Binding 130: reports the user files. */
class ReportRepository(@JvmField val remoteDataSource: ReportRemoteDataSource)
