package me.zensazo.main.inject

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import me.zensazo.main.R
import me.zensazo.main.analytics.Analytics

/**
 * App-wide bindings of the sign-in services and analytics, one instance each.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Google sign-in asks for an ID token for the app's web client, which Firebase Auth takes as
     * the credential, and for the account's email.
     */
    @Provides
    @Singleton
    fun provideGoogleSignInOptions(@ApplicationContext context: Context): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

    /**
     * The default app's FirebaseAuth, the same one reached elsewhere through
     * FirebaseAuth.getInstance().
     */
    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Built on the application context, so the one Analytics instance holds no activity.
     */
    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): Analytics = Analytics(context)
}
