package unnamed

/** How a card file transfer is run; the transfer names no option of it, so it has no members. */
interface CaptureSchedule
