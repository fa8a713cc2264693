/*
 * Wraps a Channel, delegating its receive and send members to it, and adds a send that needs no
 * coroutine.
 */
package me.zensazo.main.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ViewModelChannel<E>(
    private val viewModel : ViewModel,
    private val channel : Channel<E> = Channel()) : ReceiveChannel<E> by channel, SendChannel<E> by channel
{

    override suspend fun send(element: E) {
        channel.send(element)
    }

    // The Job stays suspended until a receiver takes the element on an unbuffered channel, and is
    // cancelled with viewModelScope.
    fun sendAsync(element: E): Job {
        return viewModel.viewModelScope.launch {
            channel.send(element)
        }
    }

}
