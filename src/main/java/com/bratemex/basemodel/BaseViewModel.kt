/*
 * Shared ViewModel base that runs API requests in viewModelScope through requestFlow, and loads
 * the current user into a LiveData that views observe through userViewModel.
 */
package com.bratemex.basemodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratemex.data.LoginBean
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.BaseResponse
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.flow.requestFlow
import com.bratemex.util.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val userInfo:MutableLiveData<LoginBean> = MutableLiveData<LoginBean>()

    val userViewModel get() = userInfo

   fun getUserInfo(){
       var token = UserSession.getToken()
        // With no stored token, no request is made and the LiveData keeps its last value.
        if (token.isNullOrEmpty()) return
       launchFlow(requestCall = {ApiFactory.getApi().getUserInfo()},
           successBlock = {
               it?.let {
                   // Saved to the session before the LiveData update, so observers that read
                   // UserSession see the new user.
                   UserSession.saveUserInfo(it)
                   userViewModel.value = it
               }
       })
    }

    fun <T> launchFlow(
        errorCall: ((ApiException?) -> Unit)? = null,
        requestCall: suspend () -> BaseResponse<T>,
        successBlock: (T) -> Unit,
        onCompletion: (() -> Unit)? = null
    ){
        // Launched on the main dispatcher and cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            requestFlow(
                errorBlock = { errorCall?.invoke(it) },
                requestCall = requestCall,
                successBlock = successBlock,
                onCompletion = onCompletion
            )
        }

    }


}
