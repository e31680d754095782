package com.welbeno.reader.presentation.audio
