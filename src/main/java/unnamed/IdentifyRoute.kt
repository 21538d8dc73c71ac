/*
 * Route identify?photo= (ScreenContent 12): FishingUiUtils.IdentifyScreen on the route's photo. Saving
 * leaves for the save route (popping identify, AppActionHandler 4), a new photo from the photo sheet
 * identifies that one instead, upgrade opens the paywall. Without a photo (home's record button) the
 * route shows the photo sheet alone, and its error in a dialog, until a photo is taken or picked.
 */
package unnamed

import android.net.Uri

object IdentifyRoute {
    @JvmStatic fun show(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any) {
        val photo = (entry as NavBackStackEntry).arguments.getString("photo")
        val back = object : Content { override fun invoke(): Any? = nav.popBackStack() }
        val photoPicked = object : ActionCallback {
            override fun invoke(path: Any?): Any? = nav.navigate("identify?photo=" + Uri.encode(path as String), AppActionHandler(4))
        }
        if (photo == null) {
            val message = Effects.remember(composer, emptyArray()) { Effects.mutableStateOf(null) } as MutableStateBox
            PhotoSheet.sheet(container.pickerDependencies, back, photoPicked, object : ActionCallback { override fun invoke(p: Any?): Any? = message.setValue(p) }, composer, 0)
            (message.getValue() as String?)?.let { Alerts.present(SetStateAction(message, 15), MessageDialogOkButton(message, 4), null, null, null, MessageDialogText(it, 1, 0), composer) }
            return
        }
        val saved = object : ActionCallback { override fun invoke(state: Any?): Any? = nav.navigate(saveRoute(state as ResultState), AppActionHandler(4)) }
        val upgrade = object : Content { override fun invoke(): Any? = nav.navigate("paywall?reason=quota") }
        FishingUiUtils.IdentifyScreen(container, photo, back, photoPicked, saved, upgrade, null, composer as ComposeState, 0)
    }

    /** save?photo=&species=&length=&measured=&released=: the picked species (unknown unless identified), the typed length (measured when typed), released for a protected one. */
    @JvmStatic fun saveRoute(s: ResultState): String {
        val species = s.selectedCandidate()?.species?.id?.takeIf { s.stage == IdentifyStage.RESULT } ?: CatchRecord.UNKNOWN_SPECIES
        val measured = if (s.manualLength.isBlank()) "0" else "1"
        return "save?photo=${Uri.encode(s.photoPath)}&species=${Uri.encode(species)}&length=${Uri.encode(s.manualLength)}" +
            "&measured=$measured&released=${if (s.isProtected) "1" else ""}"
    }
}
