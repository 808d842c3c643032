package unnamed

private suspend fun GlobalWindow.runViewFrame() {
    view.E.g()
}

private suspend fun GlobalWindow.runViewFrameTick() {
    view.F.a()
}
