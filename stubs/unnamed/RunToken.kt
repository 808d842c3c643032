// Stand-in for WorkManager's StartStopToken (not served): the token of one run of a work spec.
package unnamed

class RunToken(val id: WorkSpecKey)
