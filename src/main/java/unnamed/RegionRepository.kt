package unnamed

/** Regions (ComponentProvider case 135): by id, and the regions of a region category (a country). */
class RegionRepository(val remoteDataSource: RegionRemoteDataSource) {
    suspend fun getRegions(ids: List<String>): List<RegionData> =
        if (ids.isEmpty()) emptyList() else remoteDataSource.mgetRegions(ids).map { RegionData.from(it) }

    suspend fun getCategoryRegions(categoryId: String): List<RegionData> =
        remoteDataSource.getRegionCategory(categoryId).regions.map { RegionData.from(it) }
}
