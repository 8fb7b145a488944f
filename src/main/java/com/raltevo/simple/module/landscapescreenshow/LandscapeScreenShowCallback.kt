package com.raltevo.simple.module.landscapescreenshow

/** After the sign-in asked for by the full-screen page: nothing more; the page's onResume turns it back to landscape. */
object LandscapeScreenShowCallback : () -> Unit {
    override fun invoke() {}
}
