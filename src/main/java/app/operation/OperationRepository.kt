package app.operation

import app.download.HotelApiService

/**
 * The table-operation repository the home table list view model takes, one per use case
 * (TableListViewModel.fetchTablesUseCase ... orderUseCase), over the backend service.
 */
class OperationRepository(val api: HotelApiService)
