/*
 * Passes account update requests unchanged to the Retrofit AccountService, and returns its
 * response.
 */
package me.zensazo.data.remote

import javax.inject.Inject

import me.zensazo.data.remote.services.account.AccountService
import me.zensazo.data.remote.services.account.request.UpdateAccountRequest

class AccountRemoteDataSource @Inject constructor(
    private val accountService: AccountService
) {

    suspend fun updateAccount(request: UpdateAccountRequest) = accountService.updateAccount(request)
}
