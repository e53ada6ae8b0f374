/*
 * Turns four kinds of events into analytics calls on the owner's tracker, with one coroutine
 * lambda class serving all four roles and the variant choosing among them. invoke gets a fresh
 * handler with the same owner and variant from create, stores the event in its value, and runs
 * invokeSuspend on it. invokeSuspend then switches on the event's subtype and tracks a matching
 * event object built from its fields. No branch suspends: each one returns Unit, and an event
 * subtype outside the listed ones throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.bridero.kint5.data.network.model.review.ReviewApiModel;
import com.bridero.kint5.model.schedule.Reservation;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScheduleEventHandler extends SuspendLambda implements Function2 {
    /**
     * The event this copy acts on; create sets it on each handler it returns, and invokeSuspend
     * casts it to the type its variant expects.
     */
    public Object value;
    /**
     * Picks the event type: 0 for review events, 1 for schedule actions, 2 for progress events,
     * and any other value for trip results.
     */
    public final int variant;
    public final ScheduleOwner owner;

    /**
     * Arity 2 matches invoke, which takes an event and a continuation.
     */
    public ScheduleEventHandler(ScheduleOwner owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        int variant = this.variant;
        ScheduleOwner owner = this.owner;
        switch (variant) {
            case 0: {
                ScheduleEventHandler handler = new ScheduleEventHandler(owner, continuation, 0);
                handler.value = value;
                return handler;
            }
            case 1: {
                ScheduleEventHandler handler = new ScheduleEventHandler(owner, continuation, 1);
                handler.value = value;
                return handler;
            }
            case 2: {
                ScheduleEventHandler handler = new ScheduleEventHandler(owner, continuation, 2);
                handler.value = value;
                return handler;
            }
            // Any variant above 2 is rebuilt as 3, which invokeSuspend handles through its default
            // branch just as before.
            default: {
                ScheduleEventHandler handler = new ScheduleEventHandler(owner, continuation, 3);
                handler.value = value;
                return handler;
            }
        }
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // Each call gets a new handler from create, so repeated or concurrent calls don't
        // overwrite one another's value; an event of the wrong type fails the cast with a
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return ((ScheduleEventHandler) this.create((ReviewEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ScheduleEventHandler) this.create((ScheduleAction) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ScheduleEventHandler) this.create((ProgressEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScheduleEventHandler) this.create((TripResult) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        ScheduleOwner owner = this.owner;
        // Locals shared by all branches; tna and outcome stay null unless the reservation branch
        // fills them.
        Reservation.TNA tna = null;
        Integer attachmentCount = null;
        Object outcome = null;
        switch (variant) {
            case 0: {
                AnalyticsTracker2 tracker = owner.analytics;
                ReviewEvent value = (ReviewEvent) this.value;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                if (value instanceof ReviewSuccess) {
                    ReviewApiModel response = ((ReviewSuccess) value).response;
                    String targetId = response.getResourceId();
                    String targetType = response.getResourceType();
                    String reviewId = response.getId();
                    Integer rating = response.getRating();
                    String text = response.getComment();
                    Integer textLength;
                    // The comment's length, or null when there is no comment; a comment of "Nice
                    // trip" gives 9.
                    if (text != null) {
                        int length = text.length();
                        textLength = new Integer(length);
                    } else {
                        textLength = null;
                    }

                    List attachments = response.getMedia();
                    // The media count stays null, not 0, when the list is absent; a review with
                    // two attached photos gives 2.
                    if (attachments != null) {
                        int size = attachments.size();
                        attachmentCount = new Integer(size);
                        outcome = attachmentCount;
                    }

                    // Sends the resource id and type, the review id, the rating, the comment
                    // length and the media count; the rating and both counts may be null.
                    tracker.track(new AnalyticsEvent3(targetId, targetType, reviewId, rating, textLength, attachmentCount));
                } else if (value instanceof ReviewFailure) {
                    // Failures send only the event id with the fixed code 5; ReviewNone sends
                    // nothing.
                    String id = value.id;
                    tracker.track(new AnalyticsEvent2(id, 5));
                } else if (!(value instanceof ReviewNone)) {
                    throw new NoWhenBranchMatchedException();
                }

                outcome = Unit.INSTANCE;
                return outcome;
            }
            case 1: {
                AnalyticsTracker2 tracker = owner.analytics;
                ScheduleAction value = (ScheduleAction) this.value;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                Schedule schedule = value.schedule;
                // Each branch that carries an id tracks only when both the wrapper and its inner
                // id are non-null, and it sends the action id, the schedule's day, a type label
                // for that kind, and that id.
                if (value instanceof ItemState) {
                    PoiId poi = schedule.getPoiId();
                    if (poi != null) {
                        String poiId = poi.getPoiId();
                        if (poiId != null) {
                            String id = value.id;
                            int day = schedule.getDay();
                            tracker.track(new ScheduleItemEvent(id, day, "", poiId));
                        }
                    }
                } else if (value instanceof FestaAction) {
                    FestaId festa = schedule.getFestaId();
                    if (festa != null) {
                        String festaId = festa.getFestaId();
                        if (festaId != null) {
                            String id = value.id;
                            int day = schedule.getDay();
                            tracker.track(new ScheduleItemEvent(id, day, "festa", festaId));
                        }
                    }
                } else if (value instanceof PlaceAction) {
                    GooglePlaceId place = schedule.getGooglePlaceId();
                    if (place != null) {
                        String placeId = place.getPlaceId();
                        if (placeId != null) {
                            String id = value.id;
                            int day = schedule.getDay();
                            tracker.track(new ScheduleItemEvent(id, day, "google_place", placeId));
                        }
                    }
                } else if (value instanceof ReservationAction) {
                    Reservation reservation = schedule.getReservation();
                    // Only TNA reservations are tracked, using their order id; other reservation
                    // kinds send nothing.
                    if (reservation instanceof Reservation.TNA) {
                        tna = (Reservation.TNA) reservation;
                        outcome = tna;
                    }

                    // outcome was null on entry, so non-null here means the reservation was a TNA
                    // and tna is set.
                    if (outcome != null) {
                        String id = value.id;
                        int day = schedule.getDay();
                        String orderId = tna.getOrderId();
                        tracker.track(new ScheduleItemEvent(id, day, "tna_reservation", orderId));
                    }
                } else if (!(value instanceof OtherAction)) {
                    // Reached only for a subtype other than the five listed; OtherAction falls
                    // through and sends nothing.
                    throw new NoWhenBranchMatchedException();
                }

                outcome = Unit.INSTANCE;
                return outcome;
            }
            case 2: {
                AnalyticsTracker2 tracker = owner.analytics;
                ProgressEvent value = (ProgressEvent) this.value;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Started and finished events send only the id, with code 3 and code 6 on
                // different event classes.
                if (value instanceof ProgressStarted) {
                    String id = value.id;
                    tracker.track(new AnalyticsEvent3(id, 3));
                } else {
                    if (!(value instanceof ProgressFinished)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    String id = value.id;
                    tracker.track(new AnalyticsEvent2(id, 6));
                }

                outcome = Unit.INSTANCE;
                return outcome;
            }
            default: {
                AnalyticsTracker2 tracker = owner.analytics;
                TripResult value = (TripResult) this.value;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                if (value instanceof TripLoaded) {
                    Trip trip = ((TripLoaded) value).trip;
                    String tripId = trip.getId();
                    // Example: a trip with 4 days sends a dayCount of 4 together with its id.
                    int dayCount = trip.getDays().size();
                    // Start and end are sent as their toString text, each checked for null first.
                    String start = trip.getStart().toString();
                    start.getClass();
                    String end = trip.getEnd().toString();
                    end.getClass();
                    tracker.track(new AnalyticsEvent3(tripId, dayCount, start, end));
                } else if (value instanceof TripRemoved) {
                    // Removed and failed trips send only the id, with code 8 and code 7.
                    String id = value.id;
                    tracker.track(new AnalyticsEvent2(id, 8));
                } else {
                    if (!(value instanceof TripFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    String id = value.id;
                    tracker.track(new AnalyticsEvent2(id, 7));
                }

                outcome = Unit.INSTANCE;
                return outcome;
            }
        }
    }
}
