package app.task
