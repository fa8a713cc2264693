package me.zensazo.main.ux.login.chooseavatar

import com.google.firebase.auth.FirebaseUser
import me.zensazo.main.ui.viewItem.AvatarViewItem

/**
 * Model class to handle the registration of a user.
 */
data class RegisterUserData(
    val userName: String?,
    val fullName: String?,
    var firebaseToken: String?,
    var authIdToken: String?,
    val currentAvatar: AvatarViewItem?,
    var fireBaseUser: FirebaseUser?,
    val provider: String?
)
