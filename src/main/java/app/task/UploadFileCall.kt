/*
 * Sends one multipart part through the repository upload and returns the response unchanged.
 */
package app.task

import okhttp3.MultipartBody

suspend fun PatrolStateHolder.uploadFileCall(bodyPart: MultipartBody.Part) =
    repo.uploadFile(bodyPart)
