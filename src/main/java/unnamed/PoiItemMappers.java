/*
 * Builds the PoiItem that the lists and maps show from a GraphQL POI, as of a given time. Opening
 * hours come from the first enabled special-hours period whose dates contain that day, and
 * otherwise from the regular hours, with unreadable entries dropped. Those hours give the open
 * days and also the opening status. The status is worked out only when hours exist and the
 * business-hours state is not hidden. The other fields are copied from the model's source and
 * service metadata, and missing counts and ratings read as zero.
 */
package unnamed;

import com.bridero.kint5.data.network.graphql.geotag.GeotagApiModel;
import com.bridero.kint5.data.network.model.media.MediaApiModel;
import com.bridero.kint5.data.network.model.metadata.ReviewMetadata;
import com.bridero.kint5.data.network.model.metadata.ReviewMetadataDetail;
import com.bridero.kint5.data.network.model.metadata.ScrapMetadata;
import com.bridero.kint5.data.network.model.metadata.ScrapMetadataDetail;
import com.bridero.kint5.data.network.model.metadata.ServiceMetadata;
import com.bridero.kint5.data.network.model.poi.PoiApiModel;
import com.bridero.kint5.data.network.model.poi.PoiSourceApiModel;
import com.bridero.kint5.data.network.model.poi.ReadableBusinessHourApiModel;
import com.bridero.kint5.data.network.model.poi.ReadableSpecialHoursApiModel;
import com.bridero.kint5.model.Names;
import com.bridero.kint5.model.poi.PoiCategorySimple;
import com.bridero.kint5.model.region.NamedGeotag;
import com.google.android.gms.maps.model.LatLng;

import io.github.dellisd.spatialk.geojson.Point;
import io.github.dellisd.spatialk.geojson.Position;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * ComposePoiUtils.toPoiItem, moved here as it stands from the R8-merged ComposePoiUtils.java (kept out):
 * R8 names joined (Outcome = kotlin.Result, c_2.j = StringsKt.equals ignoring case, toMediaImage =
 * MediaImage.kt's mapToMediaImage, DaysOfWeek.ORDERED = DaysOfWeek.allDays, TimeOfDay hour/minute =
 * hours/minutes, CollectionSizes = CollectionsKt, PoiType.Companion.fromValue = PoiTypeParser.parse, Names' all-default constructor).
 */
public final class PoiItemMappers {
	/**
	 * z becomes the item's scrapped flag as it is passed. The caller decides it, for example from
	 * the local scrap table.
	 */
	public static final PoiItem toPoiItem(PoiApiModel model, LocalDateTime time, boolean z) {
		// getClass() on a null model or time throws NullPointerException, so both arguments are
		// required.
		model.getClass();
		time.getClass();
		PoiSourceApiModel source = model.getSource();
		LocalDate date = time.toLocalDate();
		date.getClass();
		DateTimeFormatter formatter = PoiDateFormats.MONTH_DAY;
		source.getClass();
		Iterable readableSpecialHours = source.getReadableSpecialHours();
		ArrayList list;
		hours: {
			if (readableSpecialHours != null) {
				ArrayList enabledSpecialHours = new ArrayList<>();
				for (Object o : readableSpecialHours) {
					ReadableSpecialHoursApiModel specialHours = (ReadableSpecialHoursApiModel) o;
					// Disabled periods are never candidates, and neither are periods with an empty
					// hour list. So a period that does match always yields a non-null list below,
					// even if every entry in it fails to parse.
					if (specialHours.getEnabled() && !specialHours.getBusinessHours().isEmpty()) {
						enabledSpecialHours.add(o);
					}
				}
				// Special hours apply when today falls within their start and end date of the current year.
				int size = enabledSpecialHours.size();
				int i = 0;
				Object match;
				LocalDate startDate;
				LocalDate endDate;
				// Takes the first candidate in order whose start and end both parse and whose
				// range holds the date, with both ends inclusive. A period with a date that can't
				// be read is skipped, not treated as open-ended. When no candidate is left, match
				// is null.
				do {
					if (i >= size) {
						match = null;
						break;
					}
					match = enabledSpecialHours.get(i);
					i++;
					ReadableSpecialHoursApiModel specialHours = (ReadableSpecialHoursApiModel) match;
					Object parsedStart;
					try {
						Result.Companion companion = Result.Companion;
						// Special dates are given as month-day only, so the year of time is
						// prefixed. For example, "03-01" becomes "<year>-03-01" before it is
						// parsed.
						parsedStart = LocalDate.parse(date.getYear() + "-" + specialHours.getStartDate(), formatter);
					} catch (Throwable e) {
						Result.Companion companion = Result.Companion;
						parsedStart = ResultKt.createFailure(e);
					}
					if (parsedStart instanceof Result.Failure) {
						parsedStart = null;
					}
					startDate = (LocalDate) parsedStart;
					Object parsedEnd;
					try {
						parsedEnd = LocalDate.parse(date.getYear() + "-" + specialHours.getEndDate(), formatter);
					} catch (Throwable e) {
						Result.Companion companion = Result.Companion;
						parsedEnd = ResultKt.createFailure(e);
					}
					if (parsedEnd instanceof Result.Failure) {
						parsedEnd = null;
					}
					endDate = (LocalDate) parsedEnd;
				} while (startDate == null || endDate == null || date.compareTo(startDate) < 0
						|| date.compareTo(endDate) > 0);
				ReadableSpecialHoursApiModel matchedHours = (ReadableSpecialHoursApiModel) match;
				Iterable businessHours;
				if (matchedHours != null && (businessHours = matchedHours.getBusinessHours()) != null) {
					list = new ArrayList<>();
					for (ReadableBusinessHourApiModel hourModel : (Iterable<ReadableBusinessHourApiModel>) businessHours) {
						BusinessHour hour = BusinessHourMapper.toBusinessHour(hourModel);
						if (hour != null) {
							list.add(hour);
						}
					}
				} else {
					list = null;
				}
				// Only a matched special period jumps past the regular hours. With no match, list
				// is null here and the regular hours are used instead.
				if (list != null) {
					break hours;
				}
			}
			Iterable readableBusinessHours = source.getReadableBusinessHours();
			if (readableBusinessHours != null) {
				list = new ArrayList<>();
				for (ReadableBusinessHourApiModel hourModel : (Iterable<ReadableBusinessHourApiModel>) readableBusinessHours) {
					BusinessHour hour = BusinessHourMapper.toBusinessHour(hourModel);
					if (hour != null) {
						list.add(hour);
					}
				}
			} else {
				// No special match and no regular hours leaves list null. The open days are then
				// empty, and the status is null.
				list = null;
			}
		}
		BusinessHoursStateCompanion stateCompanion = BusinessHoursState.Companion;
		String businessHoursState = model.getSource().getBusinessHoursState();
		stateCompanion.getClass();
		// The state is matched ignoring case. Any value other than "normal" or "hidden", null
		// included, gives a null state, and a null state is not treated as hidden.
		BusinessHoursState state = StringsKt.equals(businessHoursState, "normal", true) ? BusinessHoursState.NORMAL
				: StringsKt.equals(businessHoursState, "hidden", true) ? BusinessHoursState.HIDDEN : null;
		String id = model.getId();
		String type = model.getType();
		CategoryType poiType = PoiTypeParser.parse(type);
		String primary = model.getSource().getNames().getPrimary();
		String s = primary == null ? "" : primary;
		MediaApiModel image = model.getSource().getImage();
		Media mainImage = image != null ? MediaImageKt.mapToMediaImage(image) : null;
		Iterable images = model.getSource().getImages();
		ArrayList imageList;
		if (images != null) {
			imageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
			for (MediaApiModel imageModel : (Iterable<MediaApiModel>) images) {
				imageList.add(MediaImageKt.mapToMediaImage(imageModel));
			}
		} else {
			imageList = null;
		}
		List<PoiCategorySimple> categories = model.getCategories();
		Iterable geotags = model.getSource().getGeotags();
		ArrayList geotagList;
		if (geotags != null) {
			geotagList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(geotags, 10));
			for (GeotagApiModel geotag : (Iterable<GeotagApiModel>) geotags) {
				geotag.getClass();
				String geotagId = geotag.getId();
				String geotagType = geotag.getType();
				Names names = geotag.getSource().getNames();
				// A geotag without names gets an all-null Names, so NamedGeotag never receives
				// null.
				geotagList.add(new NamedGeotag(geotagId, geotagType,
						names == null ? new Names(null, null, null, null) : names));
			}
		} else {
			geotagList = null;
		}
		Point geolocation = model.getSource().getGeolocation();
		Position coordinates;
		LatLng latLng;
		// The position is set only when both the geolocation and its coordinates are present.
		if (geolocation != null && (coordinates = geolocation.getCoordinates()) != null) {
			latLng = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
		} else {
			latLng = null;
		}
		String vicinity = model.getSource().getVicinity();
		String comment = model.getSource().getComment();
		Integer starRating = model.getSource().getStarRating();
		ServiceMetadata serviceMetadata = model.getServiceMetadata();
		ReviewMetadata review;
		ReviewMetadataDetail global;
		Integer reviewsCount;
		int reviewCount;
		// Each metric walks serviceMetadata, then its review or scrap, then global, then the
		// count. A null anywhere along that chain gives 0.
		if (serviceMetadata != null && (review = serviceMetadata.getReview()) != null
				&& (global = review.getGlobal()) != null && (reviewsCount = global.getReviewsCount()) != null) {
			reviewCount = reviewsCount;
		} else {
			reviewCount = 0;
		}
		ServiceMetadata serviceMetadata1 = model.getServiceMetadata();
		ReviewMetadata review1;
		ReviewMetadataDetail global1;
		Float averageRating;
		float rating;
		if (serviceMetadata1 != null && (review1 = serviceMetadata1.getReview()) != null
				&& (global1 = review1.getGlobal()) != null && (averageRating = global1.getAverageRating()) != null) {
			rating = averageRating;
		} else {
			rating = 0.0f;
		}
		ServiceMetadata serviceMetadata2 = model.getServiceMetadata();
		ScrapMetadata scrap;
		ScrapMetadataDetail global2;
		Integer scrapsCount;
		int scrapCount;
		if (serviceMetadata2 != null && (scrap = serviceMetadata2.getScrap()) != null
				&& (global2 = scrap.getGlobal()) != null && (scrapsCount = global2.getScrapsCount()) != null) {
			scrapCount = scrapsCount;
		} else {
			scrapCount = 0;
		}
		List dayList;
		if (list != null) {
			// One day number is recorded per hour entry, in list order, and duplicates are kept.
			// Two ranges on a Tuesday give [2, 2].
			ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
			dayList = days;
			int size = list.size();
			int i = 0;
			while (i < size) {
				Object o = list.get(i);
				i++;
				days.add(Integer.valueOf(((BusinessHour) o).day));
			}
		} else {
			dayList = null;
		}
		List openDays = dayList == null ? EmptyLists.EMPTY : dayList;
		boolean z1;
		OpeningStatus status;
		statusBlock: {
			// A hidden state suppresses the status even when hours exist.
			if (list != null && state != BusinessHoursState.HIDDEN) {
				OpeningStatus.Companion.getClass();
				DayOfWeek dayOfWeek = time.getDayOfWeek();
				dayOfWeek.getClass();
				TimeOfDay now = TimeConverters.toTimeOfDay(time);
				// The previous and next days are looked up by ordinal in DaysOfWeek.allDays.
				// Monday and Sunday are special-cased at the two ends.
				DayOfWeek previousDay = dayOfWeek == DayOfWeek.MONDAY ? DayOfWeek.SUNDAY
						: (DayOfWeek) DaysOfWeek.allDays.get(dayOfWeek.ordinal() - 1);
				hasHours: {
					notToday: {
						// If any entry falls on today's day, the status is worked out from the
						// hours.
						if (!list.isEmpty()) {
							int size = list.size();
							int i = 0;
							Object o;
							do {
								if (i >= size) {
									break notToday;
								}
								o = list.get(i);
								i++;
								z1 = true;
							} while (((BusinessHour) o).day != dayOfWeek.getValue());
							break hasHours;
						}
					}
					z1 = true;
					// Hours of the previous day that run past midnight still count for today.
					if (!list.isEmpty()) {
						// With no entry for today, only a previous-day range closing after 24:00
						// keeps hours in play. Such a range counts when its hour is above 24, or
						// equals 24 with minutes, and now is still before its close.
						int size = list.size();
						int i = 0;
						while (i < size) {
							Object o = list.get(i);
							i++;
							BusinessHour hour = (BusinessHour) o;
							int day = hour.day;
							TimeOfDay closeTime = hour.closeTime;
							if (day == previousDay.getValue()) {
								int closeHour = closeTime.hours;
								if ((closeHour > 24 || closeHour >= 24 && closeTime.minutes > 0) && now.compareTo(closeTime) < 0) {
									break hasHours;
								}
							}
						}
					}
					// No entry today and no overnight range still running gives NoHoursStatus.
					status = NoHoursStatus.INSTANCE;
					break statusBlock;
				}
				// isOpenAt also covers the previous day's overnight range. For example, a close at
				// 26:00 is 1560 minutes, and now at 01:30 is 90 minutes; since 90 + 1440 = 1530 is
				// below 1560, the place is open. The OpenStatus then carries only today's entries,
				// which may be empty.
				if (OpeningHours.isOpenAt(dayOfWeek, TimeConverters.toTimeOfDay(time), list)) {
					ArrayList todayHours = new ArrayList<>();
					int size = list.size();
					int i = 0;
					while (i < size) {
						Object o = list.get(i);
						i++;
						if (((BusinessHour) o).day == dayOfWeek.getValue()) {
							todayHours.add(o);
						}
					}
					status = new OpenStatus(todayHours);
				} else if (!OpeningHours.isOpenAt(dayOfWeek, TimeConverters.toTimeOfDay(time), list)) {
					// Closed now: the status records the earliest opening time among today's
					// entries and among the next day's entries. Either one is null when that day
					// has no entries.
					DayOfWeek nextDay = dayOfWeek == DayOfWeek.SUNDAY ? DayOfWeek.MONDAY
							: (DayOfWeek) DaysOfWeek.allDays.get(dayOfWeek.ordinal() + 1);
					ArrayList todayHours = new ArrayList<>();
					int size = list.size();
					int i = 0;
					while (i < size) {
						Object o = list.get(i);
						i++;
						if (((BusinessHour) o).day == dayOfWeek.getValue()) {
							todayHours.add(o);
						}
					}
					Iterator iterator = todayHours.iterator();
					TimeOfDay earliestToday;
					if (!iterator.hasNext()) {
						earliestToday = null;
					} else {
						earliestToday = ((BusinessHour) iterator.next()).openTime;
						while (iterator.hasNext()) {
							TimeOfDay openTime = ((BusinessHour) iterator.next()).openTime;
							if (earliestToday.compareTo(openTime) > 0) {
								earliestToday = openTime;
							}
						}
					}
					ArrayList nextDayHours = new ArrayList<>();
					int size1 = list.size();
					int i1 = 0;
					while (i1 < size1) {
						Object o = list.get(i1);
						i1++;
						if (((BusinessHour) o).day == nextDay.getValue()) {
							nextDayHours.add(o);
						}
					}
					Iterator iterator1 = nextDayHours.iterator();
					TimeOfDay earliestNextDay;
					if (iterator1.hasNext()) {
						TimeOfDay openTime = ((BusinessHour) iterator1.next()).openTime;
						// Computes a minimum. Whenever a smaller openTime turns up, the labelled
						// continue makes it the new earliestNextDay and carries on with the
						// remaining entries.
						scan: while (true) {
							earliestNextDay = openTime;
							while (iterator1.hasNext()) {
								openTime = ((BusinessHour) iterator1.next()).openTime;
								if (earliestNextDay.compareTo(openTime) > 0) {
									continue scan;
								}
							}
							break;
						}
					} else {
						earliestNextDay = null;
					}
					status = new ClosedUntilStatus(earliestToday, earliestNextDay);
				} else {
					status = null;
				}
			} else {
				z1 = true;
				status = null;
			}
		}
		// z1 is set to true on every path that reaches here. So permanentlyClosed is true exactly
		// when permanentlyClosedAt is non-null.
		boolean permanentlyClosed = model.getSource().getPermanentlyClosedAt() == null ? false : z1;
		return new PoiItem(id, poiType, z, s, mainImage, imageList, categories, geotagList, latLng, vicinity, comment, starRating, scrapCount,
				reviewCount, rating, openDays, status, permanentlyClosed);
	}
}
