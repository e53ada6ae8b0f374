package unnamed

/** Combines the filters of ConditionEvaluator (binding 92). */
class FilterCombiner
