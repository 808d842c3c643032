package unnamed

/** The first commit's name for Compose foundation's MutatePriority (the mutator mutexes' priorities, scroll's UserInput). */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
