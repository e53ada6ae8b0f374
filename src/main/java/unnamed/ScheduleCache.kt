package unnamed

/** Binding 94: one of the four conditions of ConditionEvaluator (filterB). */
class ScheduleCache : ConditionFilter
