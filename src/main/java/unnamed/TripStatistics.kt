package unnamed

/** Binding 95: a ConditionFilter of ConditionEvaluator (binding 92). */
class TripStatistics : ConditionFilter
