package com.welbeno.reader.data.remote.model
