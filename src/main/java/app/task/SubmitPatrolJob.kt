/*
 * Sends the patrol request to the repository's addTablePatrol and returns its response unchanged.
 */
package app.task

import com.drataza.phone.network.req.PatrolReq

suspend fun SubmitPatrolJob(owner: FormViewModel, request: PatrolReq) = owner.repository.addTablePatrol(request)
