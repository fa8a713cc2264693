package me.zensazo.main.ux.profile

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentProfileBinding
import me.zensazo.main.ux.ScreensTestParts
import me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountHubTest {

    @Test
    fun eachEntryOfTheHubSendsTheScreenItOpens() {
        val parts = ScreensTestParts()
        val viewModel = parts.inject(ProfileViewModel())
        val binding = FragmentProfileBinding.inflate(LayoutInflater.from(ContextThemeWrapper(parts.context, R.style.Theme_ZensazoApp)))
        binding.viewModel = viewModel
        binding.executePendingBindings()

        val opened = listOf(binding.btnRemoveAds, binding.bannerCTA, binding.myProfileCTA, binding.settingsCTA, binding.helpCTA).map { entry ->
            entry.performClick()
            var event: ProfileViewModel.Event? = null
            parts.idleUntil { event = viewModel.eventChannel.tryReceive().getOrNull(); event != null }
            event
        }
        assertEquals(
            listOf(ProfileViewModel.Event.OpenRemoveAds, ProfileViewModel.Event.OpenSDKInfo, ProfileViewModel.Event.OpenMyProfile,
                ProfileViewModel.Event.OpenSettings, ProfileViewModel.Event.OpenHelp),
            opened
        )
    }
}
