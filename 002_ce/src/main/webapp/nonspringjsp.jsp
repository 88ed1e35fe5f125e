<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>nonspringjsp</title></head>
<body>
<p>${param.name}</p>
</body>
</html>
