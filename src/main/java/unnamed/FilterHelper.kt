package unnamed

/** Binding 93: a ConditionFilter of ConditionEvaluator (binding 92). */
class FilterHelper : ConditionFilter
