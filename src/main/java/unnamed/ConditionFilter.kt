package unnamed

/** One of the four conditions (bindings 93 to 96) that ConditionEvaluator (binding 92) combines. */
interface ConditionFilter
